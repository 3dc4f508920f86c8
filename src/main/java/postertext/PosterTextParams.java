/*
 * Holds the ten immutable values that PosterTextFormatter.fillTemplate substitutes into a poster
 * template; the constructor takes them in the order of the fields.
 */
package postertext;

/**
 * The values that a poster's text templates name.
 */
public class PosterTextParams {
    public final String subjectName;
    public final String categoryName;
    /**
     * The two ints, unlike the strings, are never null, so {reportId} and {examType} always fill
     * as digits: for example, 0 fills as "0".
     */
    public final int reportId;
    public final String accuracy;
    public final String paperName;
    public final String extra;
    public final String nickname;
    public final String rank;
    public final String scoreDesc;
    public final int examType;

    public PosterTextParams(String subjectName, String categoryName, int reportId, String accuracy,
            String paperName, String extra, String nickname, String rank, String scoreDesc, int examType) {
        this.subjectName = subjectName;
        this.categoryName = categoryName;
        this.reportId = reportId;
        this.accuracy = accuracy;
        this.paperName = paperName;
        this.extra = extra;
        this.nickname = nickname;
        this.rank = rank;
        this.scoreDesc = scoreDesc;
        this.examType = examType;
    }
}
