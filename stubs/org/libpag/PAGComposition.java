// Stand-in for libpag's PAGComposition (native renderer, not usable on the JVM): what a PAGView shows.
package org.libpag;

public class PAGComposition {
}
