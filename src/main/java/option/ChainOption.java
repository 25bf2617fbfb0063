package option;

/**
 * An option handed to ChainBuilder.addParam. The builder does not read it, so it has no members.
 */
public interface ChainOption {
}
