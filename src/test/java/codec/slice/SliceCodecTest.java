package codec.slice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson2.JSONPath;

import org.junit.Test;

import io.airlift.slice.Slice;
import io.airlift.slice.Slices;

/**
 * A JSON slice goes in, the value a path picks comes out as a slice of its JSON text.
 */
public class SliceCodecTest {

    private static final Slice METER = Slices.utf8Slice("{\"meterNo\":\"水表-01\",\"reading\":-35,"
            + "\"total\":12345678901,\"ratio\":1.5,\"active\":true,\"closed\":false,\"remark\":null,"
            + "\"readings\":[3,4],\"cons\":{\"consNo\":\"C-9\",\"books\":2},\"tags\":[],\"extra\":{}}");

    private static String pick(String path) {
        Slice out = SliceCodec.convert(METER, JSONPath.of(path));
        return out == null ? null : out.toStringUtf8();
    }

    @Test
    public void writesThePickedValueAsItsText() {
        assertEquals("\"水表-01\"", pick("$.meterNo"));
        assertEquals("-35", pick("$.reading"));
        assertEquals("12345678901", pick("$.total"));
        assertEquals("1.5", pick("$.ratio"));
        assertEquals("[3,4]", pick("$.readings"));
        assertEquals("{\"consNo\":\"C-9\",\"books\":2}", pick("$.cons"));
        assertEquals("2", pick("$.cons.books"));
    }

    @Test
    public void booleansKeepTheirValue() {
        assertEquals("true", pick("$.active"));
        assertEquals("false", pick("$.closed"));
    }

    @Test
    public void nullMissingAndEmptyValues() {
        assertNull(pick("$.remark"));
        assertNull(pick("$.missing"));
        assertEquals("", pick("$.tags"));
        assertEquals("", pick("$.extra"));
    }

    @Test
    public void readsFromTheSlicesOwnWindow() {
        Slice padded = Slices.utf8Slice("xx{\"reading\":7}yy");
        Slice window = padded.slice(2, padded.length() - 4);
        assertEquals("7", SliceCodec.convert(window, JSONPath.of("$.reading")).toStringUtf8());
    }
}
