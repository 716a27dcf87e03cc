/*
 * Implements m_2 by forwarding c, d and e to one E_2 created with -1, -1 and "image/webp". It
 * decides g itself by comparing leading bytes of the input against two fixed values. Both reads go
 * through one shared four-byte scratch buffer.
 */
package webp;

import S2.v_2;

import java.io.IOException;

import r3.B_2;
import r3.E_2;
import r3.i_2;
import r3.m_2;
import r3.n_2;
import r3.o_2;

public final class WebpSniffingExtractor implements m_2 {
    public final v_2 scratch = new v_2(4);
    public final E_2 imageExtractor = new E_2(-1, -1, "image/webp");

    @Override
    public final void a() {
    }

    @Override
    public final void c(long position, long timeUs) {
        this.imageExtractor.c(position, timeUs);
    }

    @Override
    public final int d(n_2 input, B_2 seekPosition) throws IOException {
        return this.imageExtractor.d(input, seekPosition);
    }

    @Override
    public final void e(o_2 output) {
        this.imageExtractor.e(output);
    }

    // Accepts the input only if it starts with a RIFF header whose form type is WEBP.
    @Override
    public final boolean g(n_2 input) throws IOException {
        i_2 peekInput = (i_2) input;
        v_2 buffer = this.scratch;
        boolean isWebp = false;
        buffer.D(4);
        peekInput.b(buffer.a, 0, 4, false);
        // A mismatch here returns false without making the second read; only a match continues to
        // k(4, false) and the next four-byte comparison.
        if (buffer.w() != 1380533830) {
            return false;
        }
        peekInput.k(4, false);
        buffer.D(4);
        peekInput.b(buffer.a, 0, 4, false);
        if (buffer.w() == 1464156752) {
            isWebp = true;
        }
        return isWebp;
    }
}
