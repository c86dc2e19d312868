/*
 * Keeps a process-wide login flag in memory only; it starts false and is not saved anywhere, so a
 * new process begins logged out.
 */
package com.pelnelix.ventures.tools;

public class TMLoginManager {

    private static boolean login;

    public static void login(){
        login = true;
    }
    public static void logout(){
        login = false;
    }
    public static boolean isLogin(){
        return login;
    }
}
