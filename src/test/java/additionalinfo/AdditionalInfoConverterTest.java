/*
 * Checks that AdditionalInfoConverter.convertToMapped reads a stored JSON object back with all
 * three members: the JSON null stays as JsonNull instead of being dropped, and the nested limit
 * object comes back as the primitive 500.
 */
package additionalinfo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

public class AdditionalInfoConverterTest {

    @Test
    public void storedNullMemberIsReadBackWithTheOtherMembers() {
        AdditionalInfo info = new AdditionalInfoConverter().convertToMapped(
                AdditionalInfo.class, "{\"cardName\":\"Main\",\"nickname\":null,\"limit\":{\"value\":500}}");

        assertEquals(3, info.size());
        assertEquals(new JsonPrimitive("Main"), info.get("cardName"));
        assertEquals(JsonNull.INSTANCE, info.get("nickname"));
        assertEquals(new JsonPrimitive(500), info.get("limit"));
    }
}
