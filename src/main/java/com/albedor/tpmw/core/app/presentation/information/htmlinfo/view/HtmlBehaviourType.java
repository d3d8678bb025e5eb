package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

/**
 * How HtmlInfoActivity treats its HTML; the config carries it by constant name. The code names
 * no constant of it.
 */
enum HtmlBehaviourType {
}
