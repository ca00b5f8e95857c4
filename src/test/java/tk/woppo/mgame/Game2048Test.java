/*
 * Robolectric tests of the 2048 activity that drive it only through swipes and the restart button.
 * Each test writes a chosen grid straight into the activity's cells field, swipes, and then reads
 * cells, score and the score text. tileCount counts the non-zero cells. That count is how the
 * tests check that one new tile appears after a move that changed the grid, and none after a move
 * that changed nothing.
 */
package tk.woppo.mgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class Game2048Test {

    /**
     * Only a down and an up event are sent, 100 ms apart, with no move events. The tests count on
     * the larger offset choosing the direction: dx -150 with dy 10 is a left swipe.
     */
    private static void swipe(View board, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
    }

    /**
     * Counts every cell that is not 0, whatever its value.
     */
    private static int tileCount(int[][] cells) {
        int n = 0;
        for (int[] row : cells) {
            for (int value : row) {
                if (value != 0) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void swipeLeftMergesTwoAndTwoIntoFourAndScoresIt() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // one title bar, the game's own, and the whole board below it
        assertNull(game.getActionBar());
        View board = game.findViewById(R.id.game_board);
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // The board's bottom edge must lie within the decor view's height, so no part of the board
        // is below the window.
        assertTrue(at[1] + board.getHeight() <= game.getWindow().getDecorView().getHeight());
        // Replacing the array replaces the grid drawn at setup; the next move reads this one.
        game.cells = new int[][]{{2, 0, 2, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
        swipe(game.findViewById(R.id.game_board), -150, 10);
        // Row 0, 2 _ 2 _, slides left to 4 _ _ _, and the merged 4 is added to the score.
        assertEquals(4, game.cells[0][0]);
        assertEquals(4, game.score);
        assertEquals("得分：4", ((TextView) game.findViewById(R.id.game_score)).getText().toString());
        assertEquals("one new tile beside the 4", 2, tileCount(game.cells));

        // one merge per tile a move: 4 4 8 -> 8 8, not 16
        game.cells = new int[][]{{0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {4, 4, 8, 0}};
        swipe(game.findViewById(R.id.game_board), -150, 0);
        assertEquals(8, game.cells[3][0]);
        assertEquals(8, game.cells[3][1]);
        // The score was 4 before; the one merge of 4 and 4 adds 8, giving 12.
        assertEquals(12, game.score);

        // Restart sets the score back to 0 and lays out a new board of two tiles.
        game.findViewById(R.id.game_restart).performClick();
        assertEquals(0, game.score);
        assertEquals(2, tileCount(game.cells));
    }

    @Test
    public void moveThatChangesNothingAddsNoTile() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.cells = new int[][]{{2, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
        // The 2 already sits in the top-left corner, so left and up change nothing and add no
        // tile.
        swipe(game.findViewById(R.id.game_board), -150, 0);
        swipe(game.findViewById(R.id.game_board), 0, -150);
        assertEquals(1, tileCount(game.cells));
        // Down moves the 2 from row 0 to row 3, which changes the grid and so adds one tile.
        swipe(game.findViewById(R.id.game_board), 0, 150);
        assertEquals(2, game.cells[3][0]);
        assertEquals(2, tileCount(game.cells));
    }

    @Test
    public void gameEndsWhenNoMoveIsLeft() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed Random makes the refill of the single free cell known in advance.
        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0; // the first free cell, and a 4
            }
        };
        // No two neighbouring cells are equal, and only the bottom-right cell is empty.
        game.cells = new int[][]{{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {8, 16, 8, 0}};
        // No toast has been shown yet, so the one read after the swipe comes from this move.
        assertNull(ShadowToast.getTextOfLatestToast());
        swipe(game.findViewById(R.id.game_board), 150, 0);
        // Right turns row 3 into _ 8 16 8, then a 4 fills the first cell. That leaves no empty
        // cell and no equal neighbours, so the game ends with score 0, since nothing merged.
        assertEquals(4, game.cells[3][0]);
        assertEquals("游戏结束，得分：0", ShadowToast.getTextOfLatestToast());
    }
}
