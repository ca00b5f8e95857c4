/*
 * Runs a 2048 game on a 4x4 grid of TextViews. A touch listener turns a swipe into one of four
 * directions and calls move, which rewrites the cells array line by line, adds to score, places a
 * new tile only if something changed, redraws through show and reports game over when canMove
 * finds no empty cell or equal neighbour. cells and score are the game state; tiles mirrors cells
 * on screen after each show.
 */
package tk.woppo.mgame;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.game2048.util.Util;
import com.example.game2048.util.UtilAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 2048: a 4x4 board. A swipe slides every tile that way and joins two equal neighbours once per
 * move into their sum, which is added to the score. A move that changed the board puts a 2 or a 4
 * on a free cell; when no move is left the game is over.
 */
public class MainActivity extends Activity {
    private static final int LEFT = 0, RIGHT = 1, UP = 2, DOWN = 3;
    // 2, 4, 8 ... 2048
    private static final int[] COLORS = {R.color.color02, R.color.color04, R.color.color08,
            R.color.color16, R.color.color32, R.color.color64, R.color.color128, R.color.color256,
            R.color.color512, R.color.color1024, R.color.color2048};

    /**
     * cells[row][column], 0 meaning empty; all other values are powers of two.
     */
    int[][] cells = new int[4][4];
    int score;
    Random random = new Random();
    private TextView[][] tiles = new TextView[4][4];
    private TextView scoreView;
    /**
     * Finger position at ACTION_DOWN, kept until ACTION_UP to measure the swipe.
     */
    private float downX, downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_2048_main);
        scoreView = (TextView) findViewById(R.id.game_score);
        GridLayout board = (GridLayout) findViewById(R.id.game_board);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                TextView tile = new TextView(this);
                tile.setGravity(Gravity.CENTER);
                tile.setTextSize(24);
                // Weight 1 in both row and column with a size of 0 lets the grid share its space
                // equally among the 16 tiles.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i, 1f), GridLayout.spec(j, 1f));
                params.width = 0;
                params.height = 0;
                params.setMargins(margin, margin, margin, margin);
                board.addView(tile, params);
                tiles[i][j] = tile;
            }
        }
        // 滑动：按下和抬起之间横向或纵向移动较多的方向
        board.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // Swipes of 30 px or less on both axes are ignored; on a tie between the axes
                    // the move is vertical.
                    if (Math.max(Math.abs(dx), Math.abs(dy)) > 30) {
                        if (Math.abs(dx) > Math.abs(dy)) {
                            move(dx < 0 ? LEFT : RIGHT);
                        } else {
                            move(dy < 0 ? UP : DOWN);
                        }
                    }
                }
                // Consuming ACTION_DOWN is what makes the listener receive the matching ACTION_UP.
                return true;
            }
        });
        findViewById(R.id.game_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newGame();
            }
        });
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilAd.showBackAd(MainActivity.this);
            }
        });
        UtilAd.showSmallCustomAd((LinearLayout) findViewById(R.id.container), this);
        newGame();
    }

    private void newGame() {
        cells = new int[4][4];
        score = 0;
        addTile();
        addTile();
        show();
    }

    // 第 i 行（列）上，离移动方向的边第 j 个格子
    private int row(int dir, int i, int j) {
        // Example: RIGHT with i 1 and j 0 gives row 1, col 3; DOWN with j 0 gives row 3, so j 0 is
        // always the cell on the edge the tiles move toward.
        return dir == LEFT || dir == RIGHT ? i : dir == UP ? j : 3 - j;
    }

    private int col(int dir, int i, int j) {
        return dir == UP || dir == DOWN ? i : dir == LEFT ? j : 3 - j;
    }

    private void move(int dir) {
        boolean changed = false;
        List<TextView> combined = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Non-empty values of line i, packed toward the edge in order with the gaps removed.
            int[] line = new int[4];
            int n = 0;
            for (int j = 0; j < 4; j++) {
                int value = cells[row(dir, i, j)][col(dir, i, j)];
                if (value != 0) {
                    line[n++] = value;
                }
            }
            int[] moved = new int[4];
            boolean[] merged = new boolean[4];
            int k = 0;
            for (int j = 0; j < n; j++, k++) {
                // Pairs merge greedily from the edge and j skips the partner, so a tile merges
                // once per move: 2,2,2 gives 4,2 and 2,2,4,4 gives 4,8 with score plus 12.
                if (j + 1 < n && line[j] == line[j + 1]) {
                    moved[k] = line[j] * 2;
                    score += moved[k];
                    merged[k] = true;
                    j++;
                } else {
                    moved[k] = line[j];
                }
            }
            for (int j = 0; j < 4; j++) {
                int r = row(dir, i, j), c = col(dir, i, j);
                // Only differing cells count as a change, so a swipe that moves nothing adds no
                // tile.
                if (cells[r][c] != moved[j]) {
                    changed = true;
                    cells[r][c] = moved[j];
                }
                if (merged[j]) {
                    combined.add(tiles[r][c]);
                }
            }
        }
        if (!changed) {
            return;
        }
        // A changed board always has an empty cell here, since any line that changed had a gap or
        // a merge, and addTile needs one.
        addTile();
        show();
        // Animations run after show so the merged tiles already display their new values.
        for (TextView tile : combined) {
            Util.addGameCombineAnimation(tile);
        }
        if (!canMove()) {
            Toast.makeText(this, "游戏结束，得分：" + score, Toast.LENGTH_LONG).show();
        }
    }

    private void addTile() {
        List<int[]> free = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (cells[i][j] == 0) {
                    free.add(new int[]{i, j});
                }
            }
        }
        int[] cell = free.get(random.nextInt(free.size()));
        // nextInt(10) is 0 one time in ten, giving a 4; otherwise a 2.
        cells[cell[0]][cell[1]] = random.nextInt(10) == 0 ? 4 : 2;
    }

    private boolean canMove() {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Checking only the right and lower neighbours still covers every adjacent pair
                // once.
                if (cells[i][j] == 0 || (j < 3 && cells[i][j] == cells[i][j + 1])
                        || (i < 3 && cells[i][j] == cells[i + 1][j])) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show() {
        scoreView.setText("得分：" + score);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                int value = cells[i][j];
                TextView tile = tiles[i][j];
                tile.setText(value == 0 ? "" : "" + value);
                if (value == 0) {
                    tile.setBackgroundResource(R.color.tile_empty_2048);
                } else {
                    // The index is log2 of the value minus 1: 2 maps to 0, 2048 to 10, and 4096 or
                    // more is capped at 10.
                    int index = Math.min(Integer.numberOfTrailingZeros(value) - 1, COLORS.length - 1);
                    tile.setBackgroundResource(COLORS[index]);
                }
                // 2 and 4 use the tile_text_2048 color; larger values are white.
                tile.setTextColor(value <= 4 ? getResources().getColor(R.color.tile_text_2048) : Color.WHITE);
            }
        }
    }
}
