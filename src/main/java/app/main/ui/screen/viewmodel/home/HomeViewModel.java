/*
 * Holds nothing: no fields and no methods, so it carries no state.
 */
package app.main.ui.screen.viewmodel.home;

public class HomeViewModel {
}
