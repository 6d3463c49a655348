/*
 * Outfit kinds coded as integers: Avatar 0, Chat 1, Card 2.
 */
package com.next.data.model.user;

public enum OutFitType {
    Avatar(0),
    Chat(1),
    Card(2),
    ;

    final public int value;

    OutFitType(int val) {
        value = val;
    }
}
