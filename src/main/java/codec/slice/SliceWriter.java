/*
 * Collects the value that a fastjson2 JSON path extraction hands over and keeps it as a slice in
 * the public field, which the caller reads afterwards. Numbers become decimal text, booleans and
 * strings become their text, byte ranges are wrapped, and non-empty maps and lists are written out
 * as JSON. Each accept call replaces the previous slice.
 */
package codec.slice;

import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.reader.ValueConsumer;
import com.alibaba.fastjson2.util.IOUtils;

import java.util.List;
import java.util.Map;

public class SliceWriter implements ValueConsumer
{
    /**
     * Result of the latest accept call; null until a value arrives, or after a JSON null.
     */
    public io.airlift.slice.Slice slice;

    @Override
    public void accept(long value)
    {
        int size;
        // A negative value needs one more byte for its minus sign: -42 gives stringSize(42) = 2,
        // plus 1, so a 3-byte buffer for "-42".
        if (value < 0)
        {
            size = IOUtils.stringSize(-value) + 1;
        }
        else
        {
            size = IOUtils.stringSize(value);
        }

        byte[] buffer = new byte[size];
        IOUtils.getChars(value, size, buffer);
        slice = io.airlift.slice.Slices.wrappedBuffer(buffer);
    }

    @Override
    public void accept(boolean value)
    {
        slice = io.airlift.slice.Slices.utf8Slice(value ? "true" : "false");
    }

    @Override
    public void accept(String value)
    {
        slice = io.airlift.slice.Slices.utf8Slice(value);
    }

    @Override
    public void accept(int value)
    {
        int size;
        if (value < 0)
        {
            size = IOUtils.stringSize(-value) + 1;
        }
        else
        {
            size = IOUtils.stringSize(value);
        }

        byte[] buffer = new byte[size];
        IOUtils.getChars(value, size, buffer);
        slice = io.airlift.slice.Slices.wrappedBuffer(buffer);
    }

    @Override
    public void accept(byte[] bytes, int offset, int length)
    {
        // Takes the given byte range as the value's text, without decoding it.
        slice = io.airlift.slice.Slices.wrappedBuffer(bytes, offset, length);
    }

    @Override
    public void accept(Map map)
    {
        // An empty map yields an empty slice, not the text {}.
        if (map.isEmpty())
        {
            slice = io.airlift.slice.Slices.wrappedBuffer(new byte[]{});
            return;
        }

        // Try-with-resources closes the writer once its bytes are taken.
        try (JSONWriter jsonWriter = JSONWriter.of())
        {
            jsonWriter.write(map);
            slice = io.airlift.slice.Slices.wrappedBuffer(jsonWriter.getBytes());
        }
    }

    @Override
    public void acceptNull()
    {
        // A JSON null clears the field, so the caller receives null.
        this.slice = null;
    }

    @Override
    public void accept(Number value)
    {
        // A null Number is handled like acceptNull.
        if (value == null)
        {
            this.slice = null;
        }
        else
        {
            if (value instanceof Long)
            {
                long longValue = value.longValue();
                int size;
                if (longValue < 0)
                {
                    size = IOUtils.stringSize(-longValue) + 1;
                }
                else
                {
                    size = IOUtils.stringSize(longValue);
                }

                byte[] buffer = new byte[size];
                IOUtils.getChars(longValue, size, buffer);
                slice = io.airlift.slice.Slices.wrappedBuffer(buffer);
                return;
            }

            // Smaller integer types widen to int and reuse the int sizing.
            if (value instanceof Integer
                    || value instanceof Short
                    || value instanceof Byte)
            {
                int intValue = value.intValue();
                int size;
                if (intValue < 0)
                {
                    size = IOUtils.stringSize(-intValue) + 1;
                }
                else
                {
                    size = IOUtils.stringSize(intValue);
                }
                byte[] buffer = new byte[size];
                IOUtils.getChars(intValue, size, buffer);
                slice = io.airlift.slice.Slices.wrappedBuffer(buffer);
                return;
            }

            // Other Number types, such as Double or BigDecimal, are written as their toString
            // text.
            slice = io.airlift.slice.Slices.utf8Slice(value.toString());
        }
    }

    @Override
    public void accept(List list)
    {
        // An empty list, like an empty map, yields an empty slice rather than [].
        if (list.isEmpty())
        {
            slice = io.airlift.slice.Slices.wrappedBuffer(new byte[]{});
            return;
        }

        try (JSONWriter jsonWriter = JSONWriter.of())
        {
            jsonWriter.write(list);
            slice = io.airlift.slice.Slices.wrappedBuffer(jsonWriter.getBytes());
        }
    }
}
