// Stand-in for the appcompat menu model that menu callbacks receive.
package app.menu;

public class MenuModel {
}
