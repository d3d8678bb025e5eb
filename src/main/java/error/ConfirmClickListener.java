package error;

/** One of the roles FieldAccessor plays; no caller reaches a member through this type. */
public interface ConfirmClickListener {
}
