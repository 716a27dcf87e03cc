/*
 * Class with no properties or members, so its instances carry no data.
 */
package app.velderio.model

class Placeholder
