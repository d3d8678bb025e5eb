package values;

/**
 * A value that is shown in text; its toString gives the shown form.
 */
public interface DisplayValue {
}
