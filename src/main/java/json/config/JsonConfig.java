/*
 * Holds fastjson2 settings for reading and writing JSON: charset, date pattern, UTF-8 validation,
 * reader and writer features, filters and a property-name symbol table. Each field has a plain
 * getter and setter, except the property filter, whose setter builds a JSONB symbol table from the
 * given names.
 */
package json.config;

import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.JSONB;
import com.alibaba.fastjson2.SymbolTable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson2.filter.Filter;

public class JsonConfig
{
    /**
     * Defaults to UTF-8.
     */
    private Charset charset = StandardCharsets.UTF_8;

    /**
     * Default date pattern, running from year down to seconds.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * False unless set.
     */
    private boolean validateUtf8;

    /**
     * Empty rather than null by default, as are the other arrays, so they can be looped over
     * before any setter runs.
     */
    private JSONReader.Feature[] readerFeatures = new JSONReader.Feature[0];

    private Filter filters[] = new Filter[0];

    private JSONWriter.Feature[] writerFeatures = new JSONWriter.Feature[0];

    private Filter nameFilters[] = new Filter[0];

    /**
     * On by default, unlike the UTF-8 check.
     */
    private boolean escapeNonAscii = true;
    /**
     * Null until setPropertyFilter is called.
     */
    private SymbolTable propertyFilter;

    public Charset getCharset()
    {
        return charset;
    }

    public String getDateFormat()
    {
        return dateFormat;
    }

    public JSONReader.Feature[] getReaderFeatures()
    {
        return readerFeatures;
    }

    public Filter[] getFilters()
    {
        return filters;
    }

    public SymbolTable getPropertyFilter()
    {
        return propertyFilter;
    }

    public JSONWriter.Feature[] getWriterFeatures()
    {
        return writerFeatures;
    }

    public Filter[] getNameFilters()
    {
        return nameFilters;
    }

    public boolean getValidateUtf8()
    {
        return validateUtf8;
    }

    public boolean getEscapeNonAscii()
    {
        return escapeNonAscii;
    }

    public void setCharset(Charset charset)
    {
        this.charset = charset;
    }

    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public void setValidateUtf8(boolean validateUtf8)
    {
        this.validateUtf8 = validateUtf8;
    }

    /**
     * Keeps the varargs array as passed, so an array the caller hands in stays shared with this
     * config.
     */
    public void setReaderFeatures(JSONReader.Feature... readerFeatures)
    {
        this.readerFeatures = readerFeatures;
    }

    public void setFilters(Filter... filters)
    {
        this.filters = filters;
    }

    public void setPropertyFilter(String... propertyNames)
    {
        // Builds a new symbol table from the names, replacing any earlier one.
        this.propertyFilter = JSONB.symbolTable(propertyNames);
    }

    public void setEscapeNonAscii(boolean escapeNonAscii)
    {
        this.escapeNonAscii = escapeNonAscii;
    }

    public void setWriterFeatures(JSONWriter.Feature... writerFeatures)
    {
        this.writerFeatures = writerFeatures;
    }

    public void setNameFilters(Filter... nameFilters)
    {
        this.nameFilters = nameFilters;
    }
}
