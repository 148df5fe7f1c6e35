-- Product catalogue schema. Loading it drops and recreates the database.
DROP DATABASE IF EXISTS catalogue;
CREATE DATABASE catalogue;
USE catalogue;

CREATE TABLE user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    username VARCHAR(50) NOT NULL,
    password VARCHAR(50) NOT NULL,
    firstName VARCHAR(50),
    lastName VARCHAR(50),
    email VARCHAR(100)
);

CREATE TABLE manufacturer (
    id BIGINT PRIMARY KEY,
    name VARCHAR(100) NOT NULL
);

CREATE TABLE product (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL,
    description VARCHAR(500),
    manufacturer_id BIGINT NOT NULL,
    measurementUnit VARCHAR(20) NOT NULL,
    user_id BIGINT NOT NULL,
    price DECIMAL(12,2) NOT NULL
);

INSERT INTO user(id, username, password, firstName, lastName, email) VALUES
    (1, 'pera', 'pera', 'Pera', 'Peric', 'user1@mail.example'),
    (2, 'zika', 'zika', 'Zika', 'Zivkovic', 'user2@mail.example');

INSERT INTO manufacturer(id, name) VALUES
    (1, 'Manufactuer-1'),
    (2, 'Manufactuer-2'),
    (3, 'Manufactuer-3');
