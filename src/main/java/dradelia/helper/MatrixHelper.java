/*
 * Swaps the rows and columns of a list-of-lists matrix, returning new lists.
 */
package dradelia.helper;

import java.util.ArrayList;
import java.util.List;

public class MatrixHelper {

    public static <T> List<List<T>> transpose(List<? extends List<T>> rows) {
        List<List<T>> columns = new ArrayList<>();
        // Width comes from the first row. Shorter later rows throw IndexOutOfBoundsException,
        // extra entries in longer rows are dropped, and no rows gives an empty result. For
        // example, [[1,2,3],[4,5,6]] becomes [[1,4],[2,5],[3,6]].
        int width = rows.isEmpty() ? 0 : rows.get(0).size();
        for (int j = 0; j < width; j++) {
            List<T> column = new ArrayList<>();
            for (List<T> row : rows) {
                column.add(row.get(j));
            }
            columns.add(column);
        }
        return columns;
    }

}
