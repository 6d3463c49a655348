/*
 * BaseEvent subclass whose no-argument constructor goes through BaseEvent(int).
 */
package com.next.data.model.eventdriven;

public class ActionEvent extends BaseEvent {

    public ActionEvent() {
        super(0);
    }
}
