/*
 * Mutable response holder: errCode and msg default to empty, data to null.
 */
package com.lanrolor.fantasyhouse.help.http.provider.mapping

class FtResponse {
    var errCode = ""
    var msg = ""
    var data: String? = null

    override fun toString(): String {
        return "FtResponse(errCode='$errCode', msg='$msg', data=$data)"
    }
}
