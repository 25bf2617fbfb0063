/*
 * Name-only filter: apply decides from a property name alone.
 */
package app.json.serializer;

/**
 * Key过滤
 */
public interface KeyFilter extends com.alibaba.fastjson2.filter.LabelFilter {
    boolean apply(String name);
}
