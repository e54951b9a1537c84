package flc.ast.view;

/**
 * The wide home-screen widget provider; its widgets behave as MyWidgetShort's.
 */
public class MyWidgetLong extends MyWidgetShort {
}
