/*
 * Requery metadata and storage for one cached signed-document row in table ombtr. Each static
 * attribute binds a column to a field through property and state accessors, and typeDefinition
 * registers all eight attributes together with the factory and proxy provider. Instances hold the
 * column values plus one PropertyState per column, which the EntityProxy reads and writes.
 * SignedDocumentLocalStore reads rows only through proxy.get with these attributes and deletes or
 * looks up rows by DOCUMENT_TYPE.
 */
package tpmw.signeddocs;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoConverter;
import app.identity2.IdentityHelper;
import app.identity2.PropertyHelper;
import app.threeds.card2.CardEntityFactory;

public final class SignedDocumentEntityImpl implements SignedDocumentEntity, Persistable {
    /**
     * ID and DOCUMENT_TYPE are both marked as key, so a row is identified by the pair; only ID is
     * declared non-nullable.
     */
    public static final StringAttribute<SignedDocumentEntityImpl, String> ID = new AttributeBuilder("nvpei", String.class).setProperty(new PropertyHelper(9)).setPropertyName("getId").setPropertyState(new IdentityHelper(8)).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
    public static final StringAttribute<SignedDocumentEntityImpl, String> DOCUMENT_TYPE = new AttributeBuilder("iopmr", String.class).setProperty(new PropertyHelper(10)).setPropertyName("getDocumentType").setPropertyState(new IdentityHelper(9)).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    public static final StringAttribute<SignedDocumentEntityImpl, String> CONTENT_TYPE = new AttributeBuilder("pwamf", String.class).setProperty(new PropertyHelper(11)).setPropertyName("getContentType").setPropertyState(new IdentityHelper(10)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    public static final StringAttribute<SignedDocumentEntityImpl, String> TITLE = new AttributeBuilder("noeal", String.class).setProperty(new PropertyHelper(12)).setPropertyName("getTitle").setPropertyState(new IdentityHelper(11)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    public static final StringAttribute<SignedDocumentEntityImpl, String> SUBTITLE = new AttributeBuilder("yropg", String.class).setProperty(new IdentityHelper(4)).setPropertyName("getSubtitle").setPropertyState(new IdentityHelper(12)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * SIGNED_AT is the only non-string scalar column, built as a NumericAttribute over a boxed
     * Long that is declared nullable.
     */
    public static final NumericAttribute<SignedDocumentEntityImpl, Long> SIGNED_AT = new AttributeBuilder("reant", Long.class).setProperty(new IdentityHelper(5)).setPropertyName("getSignedAt").setPropertyState(new PropertyHelper(5)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
    public static final StringAttribute<SignedDocumentEntityImpl, String> CONTENT = new AttributeBuilder("anpuw", String.class).setProperty(new IdentityHelper(6)).setPropertyName("getContent").setPropertyState(new PropertyHelper(6)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * ADDITIONAL_INFO is the only attribute with a converter; AdditionalInfoConverter translates
     * between the AdditionalInfo object and its stored column form.
     */
    public static final QueryAttribute<SignedDocumentEntityImpl, AdditionalInfo> ADDITIONAL_INFO = new AttributeBuilder("walns", AdditionalInfo.class).setProperty(new IdentityHelper(7)).setPropertyName("getAdditionalInfo").setPropertyState(new PropertyHelper(7)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new AdditionalInfoConverter()).build();
    public static final Type<SignedDocumentEntityImpl> typeDefinition = new TypeBuilder(SignedDocumentEntityImpl.class, "ombtr").setBaseType(SignedDocumentEntity.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new CardEntityFactory(2)).setProxyProvider(new PropertyHelper(8)).addAttribute(SIGNED_AT).addAttribute(CONTENT_TYPE).addAttribute(TITLE).addAttribute(ID).addAttribute(CONTENT).addAttribute(ADDITIONAL_INFO).addAttribute(DOCUMENT_TYPE).addAttribute(SUBTITLE).build();
    /**
     * One PropertyState per column, read and written through the accessors registered with
     * setPropertyState.
     */
    public PropertyState additionalInfoState;
    public PropertyState contentState;
    public PropertyState contentTypeState;
    public PropertyState documentTypeState;
    public PropertyState idState;
    public PropertyState signedAtState;
    public PropertyState subtitleState;
    public PropertyState titleState;
    /**
     * Raw column values, read and written through the accessors registered with setProperty.
     */
    public AdditionalInfo additionalInfo;
    public String content;
    public String contentType;
    public String documentType;
    public String id;
    public Long signedAt;
    public String subtitle;
    public String title;
    /**
     * The proxy is transient and created per instance from typeDefinition; equals, hashCode and
     * toString all delegate to it.
     */
    public final transient EntityProxy<SignedDocumentEntityImpl> proxy = new EntityProxy<>(this, typeDefinition);

    /**
     * Equality holds only when the other object is a SignedDocumentEntityImpl and the two proxies
     * compare equal; any other type, including null, gives false.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SignedDocumentEntityImpl) {
            return ((SignedDocumentEntityImpl) obj).proxy.equals(this.proxy);
        }
        return false;
    }

    public int hashCode() {
        return this.proxy.hashCode();
    }

    public String toString() {
        return this.proxy.toString();
    }
}
