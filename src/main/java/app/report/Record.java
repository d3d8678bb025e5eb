/*
 * Holds what RecordBuilder.build produces: a count plus seven ObjectList fields, any of which is
 * null when the builder never set it.
 */
package app.report;

public final class Record {
    public final int count;
    public final ObjectList title;
    public final ObjectList author;
    public final ObjectList date;
    public final ObjectList tag;
    public final ObjectList notes;
    public final ObjectList owner;
    public final ObjectList source;

    /**
     * Stores the arguments as given, without copying; build passes it read-only copies.
     */
    public Record(int count, ObjectList title, ObjectList author, ObjectList date, ObjectList tag, ObjectList notes, ObjectList owner, ObjectList source) {
        this.count = count;
        this.title = title;
        this.author = author;
        this.date = date;
        this.tag = tag;
        this.notes = notes;
        this.owner = owner;
        this.source = source;
    }
}
