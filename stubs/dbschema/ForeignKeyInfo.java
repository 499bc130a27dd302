/*
 * Stand-in for Room's TableInfo.ForeignKeyWithSequence.
 */
package dbschema;

public class ForeignKeyInfo implements Comparable<ForeignKeyInfo> {
    public final int id;
    public final int seq;
    public final String from;
    public final String to;

    public ForeignKeyInfo(int id, int seq, String from, String to) {
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyInfo other) {
        return id != other.id ? Integer.compare(id, other.id) : Integer.compare(seq, other.seq);
    }
}
