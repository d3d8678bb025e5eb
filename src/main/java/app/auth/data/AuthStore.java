package app.auth.data;

/**
 * Where the RendaTix sign-in flow keeps its data; AuthStoreController holds one and runs its work
 * on the IO dispatcher.
 */
public interface AuthStore {
}
