/*
 * Supplies the list of view actions for a given Android view of type T.
 */
package view.action;

import android.view.View;

import java.util.List;

import action.ViewAction;

public interface ViewActionProvider<T extends View> {

    List<ViewAction> getActions(T view);
}
