/*
 * Immutable value that holds one app instance id. Equality, hashing and the text form all come
 * from the id string alone, so two instances built from the same id can stand in for each other as
 * map keys or state values.
 */
package app.instance;

public final class AppInstance {
    public final String instanceId;

    public AppInstance(String instanceId) {
        // A null id is refused here, so the other methods can call the id's methods without null
        // checks.
        if (instanceId == null) {
            throw new NullPointerException("Null id");
        } else {
            this.instanceId = instanceId;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppInstance) {
            String instanceId;
            AppInstance appInstance = (AppInstance) obj;
            instanceId = appInstance.instanceId;
            if (this.instanceId.equals(instanceId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's hash XORed with a fixed constant, so equal ids give equal hashes, as equals
        // requires.
        return (1000003) ^ instanceId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AppInstance{id=");
        return stringBuilder.append(instanceId).append("}").toString();
    }
}
