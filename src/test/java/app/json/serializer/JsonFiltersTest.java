package app.json.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.PropertyNamingStrategy;
import com.alibaba.fastjson2.annotation.JSONField;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import json.config.JsonConfig;

/**
 * The serializer package's filters and name processors are fastjson2 filters: a config holding
 * them shapes what fastjson2 writes, and the result reads back.
 */
public class JsonFiltersTest {

    public static class Cons {
        public String consNo;
    }

    public static class Meter {
        public String meterNo;
        public String status;
        public int reading;
        @JSONField(label = "internal")
        public String remark;
        public Cons cons;
    }

    private static Meter meter() {
        Meter m = new Meter();
        m.meterNo = "M-001";
        m.status = "1";
        m.reading = 42;
        m.remark = "note";
        m.cons = new Cons();
        m.cons.consNo = "C-9";
        return m;
    }

    @Test
    public void serialisesThroughTheFiltersAndReadsBack() {
        Map<String, String> statusNames = new HashMap<>();
        statusNames.put("1", "normal");
        ValueFilter noCons = (object, name, value) -> !"cons".equals(name);
        JsonConfig config = new JsonConfig();
        config.setFilters(new PascalCaseProcessor(), ValueTransforms.mapByName("status", statusNames),
                noCons, NameFilters.exclude("internal"));

        String json = JSON.toJSONString(meter(), config.getFilters());

        JSONObject written = JSON.parseObject(json);
        assertEquals("M-001", written.getString("MeterNo"));
        assertEquals("normal", written.getString("Status"));
        assertEquals(42, written.getIntValue("Reading"));
        assertFalse(written.containsKey("Remark"));
        assertFalse(written.containsKey("Cons"));
        Meter back = JSON.parseObject(json, Meter.class, JSONReader.Feature.SupportSmartMatch);
        assertEquals("M-001", back.meterNo);
        assertEquals("normal", back.status);
        assertEquals(42, back.reading);
        assertNull(back.remark);
    }

    @Test
    public void levelFilterKeepsIncludedNamesUpToItsDepth() {
        LevelPropertyFilter filter = new LevelPropertyFilter("meterNo", "cons", "consNo");
        assertEquals("{\"cons\":{\"consNo\":\"C-9\"},\"meterNo\":\"M-001\"}",
                JSON.toJSONString(meter(), filter));

        filter.getExcludes().add("meterNo");
        filter.setMaxLevel(1);
        assertEquals("{\"cons\":{}}", JSON.toJSONString(meter(), filter));
    }

    @Test
    public void composedProcessorsRunFirstArgumentFirst() {
        NameProcessor lower = ValueProcessors.functionProcessor(String::toLowerCase);
        NameProcessor pascal = ValueProcessors.namingProcessor(PropertyNamingStrategy.PascalCase);
        assertEquals("Meterno", ValueProcessors.compose(lower, pascal).process(null, "meterNo", null));
        assertEquals("meterno", ValueProcessors.compose(pascal, lower).process(null, "meterNo", null));

        ValueTransformer plusOne = (object, name, value) -> (Integer) value + 1;
        ValueTransformer twice = (object, name, value) -> (Integer) value * 2;
        assertEquals(8, ValueTransforms.compose(plusOne, twice).apply(null, "reading", 3));
    }

    @Test
    public void mappingReplacesOnlyListedValuesOfTheNamedProperty() {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("1", null);
        ValueTransformer byName = ValueTransforms.mapByName("status", mapping);
        assertNull(byName.apply(null, "status", "1"));
        assertEquals("2", byName.apply(null, "status", "2"));
        assertEquals("1", byName.apply(null, "remark", "1"));
        ValueTransformer everywhere = ValueTransforms.applyIfPredicate(null, v -> "x" + v);
        assertEquals("x1", everywhere.apply(null, "remark", "1"));
    }

    @Test
    public void excludesWinOverIncludesAndNoListRejectsAll() {
        KeyFilter both = new NameFilters.SortedNameFilter(new String[]{"a"}, new String[]{"b"});
        assertTrue(both.apply("c"));
        assertFalse(both.apply("b"));
        assertTrue(NameFilters.include("b", "a").apply("a"));
        assertFalse(NameFilters.include("b", "a").apply("c"));
        assertFalse(new NameFilters.SortedNameFilter(null, null).apply("a"));
    }

    @Test
    public void beforeSerializerWritesIntoTheWriterItIsGiven() {
        BeforeSerializer type = new BeforeSerializer() {
            @Override
            public void writeBefore(Object object) {
                writeKeyValue("type", object.getClass().getSimpleName());
            }
        };
        try (JSONWriter writer = JSONWriter.of()) {
            writer.startObject();
            type.writeBefore(writer, meter());
            writer.endObject();
            assertEquals("{\"type\":\"Meter\"}", writer.toString());
        }
    }

    @Test(expected = NullPointerException.class)
    public void writeKeyValueOutsideWriteAfterHasNoWriter() {
        new AfterSerializer() {
            @Override
            public void writeAfter(Object object) {
            }
        }.writeKeyValue("type", "Meter");
    }
}
