/** The host's part (Robolectric as the phone), the start command and the tests. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package game;

import org.robolectric.annotation.GraphicsMode;
