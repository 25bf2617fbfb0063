/*
 * A builder whose addParam returns the same instance so that calls can be chained.
 */
package app.builder;

public final class ChainBuilder {

    public ChainBuilder addParam(option.ChainOption p) {
        return this;
    }
}
