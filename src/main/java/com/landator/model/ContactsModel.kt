/*
 * Wraps a constructor string in one fixed and one changeable property.
 */
package com.landator.model

class ContactsModel(val number: String) {

    /**
     * Reassigning this leaves number unchanged.
     */
    var mNumnber: String = number
}
