/*
 * Holds one immutable record per subject that ties its five screen classes to a database node
 * name, a unit count and the exact action-bar title its syllabus screen should show. Tests loop
 * over Subject.ALL instead of naming each screen, so adding a subject means adding one entry here.
 * SyllabusTest, for example, launches each entry's syllabus class and compares its title with
 * syllabusTitle. Nothing cross-checks an entry, so each entry's five classes, node and title must
 * all belong to the same subject.
 */
package bca.bca_ycmou;

import android.app.Activity;

/**
 * The 23 subjects: their screens, their database node (notes at node/unitN, papers at
 * QuestionPapers/node), their number of units and their syllabus title.
 */
final class Subject {
    /**
     * The menu, syllabus, units, notes and question screens of one subject. They are typed as
     * Class<? extends Activity> so a test can pass any of them straight to
     * Robolectric.buildActivity, as SyllabusTest does with syllabus.
     */
    final Class<? extends Activity> menu, syllabus, units, notes, questions;
    /**
     * A plain string key written out by hand rather than derived from the class names (for example
     * "Cprogram" for the CProgramming screens), so its spelling and case must be kept exactly as
     * they are.
     */
    final String node;
    /**
     * How many units the subject has: 8 for every entry except Financial, which has 11.
     */
    final int unitCount;
    /**
     * SyllabusTest compares this with the action-bar title using assertEquals, so it must match
     * character for character. That includes the trailing space in the Problem Solving title, the
     * double space in the Computer Architecture title and the capital K in "SKills".
     */
    final String syllabusTitle;

    /**
     * Stores each argument as given without any null or range check, so a wrong class or count
     * only shows up when a test reads that field.
     */
    Subject(Class<? extends Activity> menu, Class<? extends Activity> syllabus, Class<? extends Activity> units,
            Class<? extends Activity> notes, Class<? extends Activity> questions, String node, int unitCount,
            String syllabusTitle) {
        this.menu = menu;
        this.syllabus = syllabus;
        this.units = units;
        this.notes = notes;
        this.questions = questions;
        this.node = node;
        this.unitCount = unitCount;
        this.syllabusTitle = syllabusTitle;
    }

    /**
     * Twenty-three entries, one per subject. The array order is only the order in which tests
     * visit the subjects, so SyllabusTest reports the first failing subject in this order.
     */
    static final Subject[] ALL = {
            new Subject(CppMenuActivity.class, CppShowSyllabusActivity.class, CppShowUnitsActivity.class,
                    CppNotesActivity.class, CppShowQuestion.class, "Cpp", 8, "C++ Programming Syllabus"),
            new Subject(EnglishMenuActivity.class, EnglishShowSyllabusActivity.class, EnglishShowUnitsActivity.class,
                    EnglishNotesActivity.class, EnglishShowQuestionActivity.class, "English", 8, "Communication Skills Syllabus"),
            new Subject(CProgrammingMenuActivity.class, CProgrammingShowSyllabusActivity.class, CProgrammingShowUnitsActivity.class,
                    CProgrammingNotesActivity.class, CProgrammingShowQuestionActivity.class, "Cprogram", 8, "Problem Solving Using Computers Syllabus "),
            new Subject(MathsMenuActivity.class, MathsShowSyllabusActivity.class, MathsShowUnitsActivity.class,
                    MathsNotesActivity.class, MathsShowQuestionActivity.class, "Maths", 8, "Mathematics Syllabus"),
            new Subject(EvsMenuActivity.class, EvsShowSyllabusActivity.class, EvsShowUnitsActivity.class,
                    EvsNotesActivity.class, EvsShowQuestionsActivity.class, "Evs", 8, "Environmental Studies Syllabus"),
            new Subject(StatisticsMenuActivity.class, StatisticsShowSyllabusActivity.class, StatisticsShowUnitsActivity.class,
                    StatisticsNotesActivity.class, StatisticsShowQuestion.class, "Statistics", 8, "Statistics Syllabus"),
            new Subject(DataStructureMenuActivity.class, DataStructureShowSyllabusActivity.class, DataStructureShowUnitsActivity.class,
                    DataStructureNotesActivity.class, DataStructureShowQuestionActivity.class, "Datastructure", 8, "Data Structure Using C++ Syllabus"),
            new Subject(NetworkingMenuActivity.class, NetworkingShowSyllabusActivity.class, NetworkingShowUnitsActivity.class,
                    NetworkingNotesActivity.class, NetworkingShowQuestionActivity.class, "Networking", 8, "Computer Networks Syllabus"),
            new Subject(ITMenuActivity.class, ITShowSyllabusActivity.class, ITShowUnitsActivity.class,
                    ITNotesActivity.class, ITShowQuestion.class, "IT", 8, "IT and E-Learning Syllabus"),
            new Subject(OSMenuActivity.class, OSShowSyllabusActivity.class, OSShowUnitsActivity.class,
                    OSNotesActivity.class, OSShowQuestionActivity.class, "OS", 8, "Operating System Syllabus"),
            new Subject(WebTechMenuActivity.class, WebTechShowSyllabusActivity.class, WebTechShowUnitsActivity.class,
                    WebTechNotesActivity.class, WebTechShowQuestion.class, "Webtech", 8, "Web Technologies Syllabus"),
            new Subject(DBMSMenuActivity.class, DBMSShowSyllabusActivity.class, DBMSShowUnitsActivity.class,
                    DBMSNotesActivity.class, DBMSShowQuestion.class, "Dbms", 8, "Database Management System Syllabus"),
            new Subject(FinancialMenuActivity.class, FinancialShowSyllabusActivity.class, FinancialShowUnitsActivity.class,
                    FinancialNotesActivity.class, FinancialShowQuestionActivity.class, "Financial", 11, "Financial and Investment SKills Syllabus"),
            new Subject(CSAMenuActivity.class, CSAShowSyllabusActivity.class, CSAShowUnitsActivity.class,
                    CSANotesActivity.class, CSAShowQuestionActivity.class, "Csa", 8, "Computer Architecture  System"),
            new Subject(SEMenuActivity.class, SEShowSyllabusActivity.class, SEShowUnitsActivity.class,
                    SENotesActivity.class, SEShowQuestionActivity.class, "SE", 8, "Software Engineering Syllabus"),
            new Subject(JavaMenuActivity.class, JavaShowSyllabusActivity.class, JavaShowUnitsActivity.class,
                    JavaNotesActivity.class, JavaShowQuestionActivity.class, "Java", 8, "JAVA Syllabus"),
            new Subject(QuantsMenuActivity.class, QuantsShowSyllabusActivity.class, QuantsShowUnitsActivity.class,
                    QuantsNotesActivity.class, QuantsShowQuestionActivity.class, "Quants", 8, "Quantitative Aptitude Syllabus"),
            new Subject(EcomMenuActivity.class, EcomShowSyllabusActivity.class, EcomShowUnitsActivity.class,
                    EcomNotesActivity.class, EcomShowQuestion.class, "Ecommerce", 8, "E-Commerce Technologies Syllabus"),
            new Subject(AdvanceMenuActivity.class, AdvanceShowSyllabusActivity.class, AdvanceShowUnitsActivity.class,
                    AdvanceNotesActivity.class, AdvanceShowQuestionActivity.class, "Advance", 8, "Advance Java Syllabus"),
            new Subject(LinuxMenuActivity.class, LinuxShowSyllabusActivity.class, LinuxShowUnitsActivity.class,
                    LinuxNotesActivity.class, LinuxShowQuestionActivity.class, "Linux", 8, "Linux Administration Syllabus"),
            new Subject(PDMenuActivity.class, PDShowSyllabusActivity.class, PDShowUnitsActivity.class,
                    PDNotesActivity.class, PDShowQuestion.class, "PD", 8, "Personality and Career Skills Syllabus"),
            new Subject(AndroidMenuActivity.class, AndroidShowSyllabusActivity.class, AndroidShowUnitsActivity.class,
                    AndroidNotesActivity.class, AndroidShowQuestionActivity.class, "Android", 8, "Android Syllabus"),
            new Subject(PhpMenuActivity.class, PhpShowSyllabusActivity.class, PhpShowUnitsActivity.class,
                    PhpNotesActivity.class, PhpShowQuetionActivity.class, "Php", 8, "PHP Programming Syllabus")
    };
}
