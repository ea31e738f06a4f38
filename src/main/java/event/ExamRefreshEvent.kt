package event

/** 考试交卷后发出，科目页据此刷新考试记录 */
class ExamRefreshEvent
