package com.norlaro.personalize.js;

/**
 * 1536 = 6 segments × 256 steps. Each segment ramps one channel up or down while the other two
 * stay fixed.
 */
public class Rainbow {
    public static final int SIZE = 1536;
    public static final double[][] PALETTE = new double[SIZE][3];
    /**
     *  Creates a palette of SIZE (1536) colors that run around the color wheel: from bright red through
     *  yellow, green, cyan, blue and magenta until we are back at bright red. <p>
     *
     *  A palette is an array of colors, each containing a red, green and blue component value in the
     *  range 0.0 (no color) to 1.0 (full color). <p>
     *
     *  The last color in the array leads smoothly into the first color. <p>
     */
    static {
        int i = 0;                                              // Index position in the palette.

        // The colors move from red to yellow, i.e. Red -> Yellow (Red = full, blue = off and green increases to full)
        for( int green = 0; green < 256; green++, i++ ) {
            PALETTE[ i ][ 0 ] = 1.0;
            PALETTE[ i ][ 1 ] = green / 255.0;
            PALETTE[ i ][ 2 ] = 0.0;
        }

        // Color moves from yellow to green, i.e. Yellow -> Green. (red decreases to off, green = full, blue off)
        i = 256;
        for( int red = 0; red < 256; red++, i++ ) {
            // Example: at index 384 (red = 128), red = 1 − 128/255 ≈ 0.498 and green = 1.0.
            PALETTE[ i ][ 0 ] = 1.0 - ( red / 255.0 );
            PALETTE[ i ][ 1 ] = 1.0;
            PALETTE[ i ][ 2 ] = 0.0;
        }

        // From green to cyan: 512-767 (green = full, blue increases to full, red off
        i = 512;
        for( int blue = 0; blue < 256; blue++, i++ ) {
            PALETTE[ i ][ 0 ] = 0.0;
            PALETTE[ i ][ 1 ] = 1.0;
            PALETTE[ i ][ 2 ] = blue / 255.0;
        }

        // From cyan to blue: 768-1023 (green decreases to off, blue = full, red = off)
        i = 768;
        for( int green = 0; green < 256; green++, i++ ) {
            PALETTE[ i ][ 0 ] = 0.0;
            PALETTE[ i ][ 1 ] = 1.0 - ( green / 255.0 );
            PALETTE[ i ][ 2 ] = 1.0;
        }

        // From blue to magenta: 1024-1279 (green = off, blue = full, red increases to full)
        i = 1024;
        for( int red = 0; red < 256; red++, i++ ) {
            PALETTE[ i ][ 0 ] = (red / 255.0);
            PALETTE[ i ][ 1 ] = 0.0;
            PALETTE[ i ][ 2 ] = 1.0;
        }

        // From magenta to red: 1280-1535 (green = off, blue decreases to off, red = full)
        i = 1280;
        // Index 1535 ends at (1, 0, 0), the same color as index 0, which closes the wheel.
        for( int blue = 0; blue < 256; blue++, i++ ) {
            PALETTE[ i ][ 0 ] = 1.0;
            PALETTE[ i ][ 1 ] = 0.0;
            PALETTE[ i ][ 2 ] = 1.0 - ( blue / 255.0 );
        }
    }
}
