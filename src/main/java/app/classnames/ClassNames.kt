/*
 * Exposes the canonical names of PrimarySubject and SecondarySubject as static fields, computed
 * once when the object initializes.
 */
package app.classnames

import subjects.PrimarySubject
import subjects.SecondarySubject

object ClassNames {
    @JvmField
    val firstCanonicalName: String = PrimarySubject::class.java.canonicalName as String
    @JvmField
    val secondCanonicalName: String = SecondarySubject::class.java.canonicalName as String
}
