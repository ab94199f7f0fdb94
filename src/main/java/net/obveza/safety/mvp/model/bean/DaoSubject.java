/*
 * Holds one question: its text, type, resource, four answer options, correct answer, explanation
 * and tags, plus an id and a question id. The full constructor assigns every field in declaration
 * order; the empty one leaves the strings and id null and the ints 0. No check links correctAnswer
 * to the option fields, so keeping them consistent is left to whoever fills the object.
 */
package net.obveza.safety.mvp.model.bean;

public class DaoSubject {
    /**
     * Boxed Long, unlike the int fields, so it can be null; assigning an unset getId() to a
     * primitive long throws NullPointerException.
     */
    private Long id;
    private int questionId;
    private String ask;
    private int questionType;
    private String resource;
    /**
     * Plain string with no format enforced; how it refers to the answerOption fields is not fixed
     * by this class.
     */
    private String correctAnswer;
    private String answerOptionA;
    private String answerOptionB;
    private String answerOptionC;
    private String answerOptionD;
    private String questionExplain;
    private String tags;

    public DaoSubject() {
    }

    /**
     * Twelve parameters, with long runs of adjacent Strings, so swapping two arguments still
     * compiles; the order must match the field list, for example answerOptionA before
     * answerOptionB.
     */
    public DaoSubject(Long id, int questionId, String ask, int questionType, String resource, String correctAnswer, String answerOptionA, String answerOptionB, String answerOptionC, String answerOptionD, String questionExplain, String tags) {
        this.id = id;
        this.questionId = questionId;
        this.ask = ask;
        this.questionType = questionType;
        this.resource = resource;
        this.correctAnswer = correctAnswer;
        this.answerOptionA = answerOptionA;
        this.answerOptionB = answerOptionB;
        this.answerOptionC = answerOptionC;
        this.answerOptionD = answerOptionD;
        this.questionExplain = questionExplain;
        this.tags = tags;
    }

    public String getAnswerOptionA() {
        return answerOptionA;
    }

    public String getAnswerOptionB() {
        return answerOptionB;
    }

    public String getAnswerOptionC() {
        return answerOptionC;
    }

    public String getAnswerOptionD() {
        return answerOptionD;
    }

    public String getAsk() {
        return ask;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public Long getId() {
        return id;
    }

    public String getQuestionExplain() {
        return questionExplain;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getResource() {
        return resource;
    }

    public String getTags() {
        return tags;
    }

    public void setAnswerOptionA(String answerOptionA) {
        this.answerOptionA = answerOptionA;
    }

    public void setAnswerOptionB(String answerOptionB) {
        this.answerOptionB = answerOptionB;
    }

    public void setAnswerOptionC(String answerOptionC) {
        this.answerOptionC = answerOptionC;
    }

    public void setAnswerOptionD(String answerOptionD) {
        this.answerOptionD = answerOptionD;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionExplain(String questionExplain) {
        this.questionExplain = questionExplain;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
