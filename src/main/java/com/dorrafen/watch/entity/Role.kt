/*
 * Pairs a role name with optional RoleInfo details, possibly null.
 */
package com.dorrafen.watch.entity

data class Role(
        var name: String,
        var desc: RoleInfo?) {
}
