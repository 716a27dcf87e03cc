/*
 * CtaModel subclass that passes the fixed string EXTRA6ER to its constructor.
 */
package com.evdavio.core.cta

class CtaExtra6erModel : CtaModel("EXTRA6ER")
