/*
 * Carries one public, mutable type string, given at construction.
 */
package com.renlevio.iioteem.zhynapp.Entity;

public class EnegryEvent {

    public String type;

    public EnegryEvent(String type) {
        this.type = type;
    }
}
