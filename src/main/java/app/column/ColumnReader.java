package app.column;

/** Type that IdentityHelper carries; no members. */
public interface ColumnReader {
}
