package auth.storage;

/** A stored token value: read it (the store may drop it once read) or clear it. */
public interface DetailsEffect {
  void clear();

  String readAndRelease();
}
