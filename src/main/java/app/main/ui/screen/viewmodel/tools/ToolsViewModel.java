/*
 * Holds nothing: no fields and no methods, so it carries no state.
 */
package app.main.ui.screen.viewmodel.tools;

public class ToolsViewModel {
}
