/*
 * Holds a role's id, name and img string, all non-null.
 */
package com.dorrafen.watch.entity

data class RoleInfo(
        var id:String,
        var name:String,
        var img:String
) {
}
