package cn.galsalor.liveroom.entity

/**
 * 围棋小题：GameOfGoController.showQuestion 交给棋盘的题目。Nothing in the tree reads a member of it or
 * gives its fields, so it holds none; the board only keeps the one it was given.
 */
class GameSmallQuestion
