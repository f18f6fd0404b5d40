/*
 * Mutable record of image id, name, selection flag, quantity and price.
 */
package unnamed

data class DemoDataSource(
    var image :Int = 0,
    var name :String,
    var isSelected :Boolean =false,
    var qty :Double =0.0,
    var price :Double=0.0,
)
