/*
 * Holds one token that can only be read; nothing here sets it, so Gson parsing fills the private
 * field by reflection.
 */
package com.pelnelix.ventures.bean;

public class TMUser {

    private String token;

    public String getToken(){
        return token;
    }
}
