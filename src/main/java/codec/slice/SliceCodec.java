/*
 * Runs a JSON path over the bytes held in a slice and returns the extracted value, re-encoded by a
 * SliceWriter, as a slice.
 */
package codec.slice;

import com.alibaba.fastjson2.JSONPath;
import com.alibaba.fastjson2.JSONReader;

import io.airlift.slice.Slice;

public class SliceCodec
{
    public static Slice convert(Slice jsonSlice, JSONPath serializer)
    {
        JSONReader jsonReader = JSONReader.of(jsonSlice.byteArray(), jsonSlice.byteArrayOffset(), jsonSlice.length());
        SliceWriter w = new SliceWriter();
        serializer.extract(jsonReader, w);
        return w.slice;
    }
}
