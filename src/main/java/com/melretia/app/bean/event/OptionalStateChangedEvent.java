/*
 * Holds no fields, so the class itself is the only information it carries.
 */
package com.melretia.app.bean.event;

public class OptionalStateChangedEvent {
}
