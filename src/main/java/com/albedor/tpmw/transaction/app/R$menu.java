package com.albedor.tpmw.transaction.app;

/**
 * Type byte 0x0f marks menu resources. Pass these IDs to MenuInflater.inflate.
 */
public final class R$menu {
    public static int menu_aboutlibs = 0x7f0f0000;
    public static int tpmw_transaction_empty_menu = 0x7f0f0006;
    public static int tpmw_transaction_list_menu = 0x7f0f0007;
    public static int tpmw_transaction_search_menu = 0x7f0f0008;
}
