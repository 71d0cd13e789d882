package m3;

/** Stand-in for the billing library's ProductDetails (billing service, not served): no member is called. */
public class ProductDetails {
}
