package action;

/**
 * One action a ViewActionProvider offers for a view. Callers only collect them in lists, so it has
 * no members.
 */
public interface ViewAction {
}
