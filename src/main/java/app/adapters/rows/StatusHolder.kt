/*
 * The contract for rows that expose a readable and writable status string.
 */
package app.adapters.rows

interface StatusHolder {
    var status: String
}
