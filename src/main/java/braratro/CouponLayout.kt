package braratro

/** How an overview coupon lays out its outcome cells, from the coupon's template name. */
enum class CouponLayout {
    Horizontal,
    Vertical
}
