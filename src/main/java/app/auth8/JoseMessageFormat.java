package app.auth8;

/**
 * The JOSE message formats that the SDK config's joseVersion selects: COMPACT (1) or JSON (2).
 */
public final class JoseMessageFormat {
    public static final int COMPACT = 1;
    public static final int JSON = 2;

    private JoseMessageFormat() {
    }
}
