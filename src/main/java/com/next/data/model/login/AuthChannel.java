/*
 * Login authorization channels, each with a numeric id from 1 to 7 and a label that matches its
 * constant name.
 */
package com.next.data.model.login;

public enum AuthChannel {
    Google(1, "Google"), Facebook(2, "Facebook"), Apple(3, "Apple"),
    Device(4, "Device"), Email(5, "Email"), Phone(6, "Phone"), Tiktok(7, "Tiktok"),
    ;
    public final String label;
    public final int id;

    AuthChannel(int id, String label) {
        this.label = label;
        this.id = id;
    }
}
